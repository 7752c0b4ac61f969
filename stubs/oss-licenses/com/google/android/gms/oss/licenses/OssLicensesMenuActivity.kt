// Stand-in for com.google.android.gms:play-services-oss-licenses (OssLicensesMenuActivity), which the
// registry does not serve. The real activity lists the licences that its Gradle plugin gathers at
// build time; this build has no such plugin, so the screen shows its title over an empty list.
package com.google.android.gms.oss.licenses

import android.os.Bundle
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity

open class OssLicensesMenuActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Open source licenses"
        setContentView(ListView(this))
    }
}
