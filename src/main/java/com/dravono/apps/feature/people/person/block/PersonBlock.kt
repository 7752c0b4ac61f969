package com.dravono.apps.feature.people.person.block

import android.content.Context
import com.google.gson.Gson

class PersonBlock(private val gson: Gson, private val context: Context)
