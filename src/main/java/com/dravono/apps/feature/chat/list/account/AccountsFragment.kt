package com.dravono.apps.feature.chat.list.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom sheet listing the accounts the user can chat as; tapping one reports it to [callbacks]
 * and closes the sheet. The accounts stand in its arguments, and a sheet the system re-created
 * reports to the fragment that shows it, so both survive re-creation.
 */
@AndroidEntryPoint
class AccountsFragment : Hilt_AccountsFragment() {

    interface Callbacks {
        fun onAccountSelected(account: Account)
    }

    var callbacks: Callbacks? = null
        get() = field ?: parentFragment as? Callbacks

    @Suppress("UNCHECKED_CAST")
    private val accounts by lazy { requireArguments().getSerializable(KEY_ACCOUNTS) as List<Account> }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        accounts.forEach { account ->
            val row = inflater.inflate(android.R.layout.simple_list_item_2, list, false)
            row.findViewById<TextView>(android.R.id.text1)?.text = account.name
            row.findViewById<TextView>(android.R.id.text2)?.text = account.description
            row.isSelected = account.isCurrent
            row.setOnClickListener {
                callbacks?.onAccountSelected(account)
                dismiss()
            }
            list.addView(row)
        }
        return list
    }

    companion object {
        private const val KEY_ACCOUNTS = "accounts"

        fun newInstance(visibleChats: List<Account>): AccountsFragment = AccountsFragment().apply {
            arguments = bundleOf(KEY_ACCOUNTS to ArrayList(visibleChats))
        }
    }
}
