/*
 * Shows the cart screen: it inflates its binding, builds a CartRepository on api(), sets the title
 * text, and feeds each cartUpdated value to one CartTitleBarUpdater.
 */
package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bluemoononlinestore.android.R
import app.bluemoononlinestore.android.databinding.FragmentCartBinding
import base.BaseFragment
import repository.api.CartRepository
import viewmodel.CartViewModel

/** The cart; its title bar's right buttons are rebuilt each time the cart changes. */
class CartFragment : BaseFragment<CartViewModel, FragmentCartBinding>() {
    override fun getViewModelClass() = CartViewModel::class.java
    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentCartBinding.inflate(inflater, container, false)
    override fun getFragmentRepository() = CartRepository(api())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.amsTitleBar.setTitle(getString(R.string.cart))
        // A null arguments bundle and a missing key both give false.
        val updater = CartTitleBarUpdater(this, arguments?.getBoolean("hide_profile_icon") ?: false)
        // Observing with viewLifecycleOwner ties updates to the current view, and a recreated view
        // registers again. The same updater handles every emitted value.
        viewModel.cartUpdated.observe(viewLifecycleOwner) { updater.invoke(it) }
    }
}
