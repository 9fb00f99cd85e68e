/*
 * Two product list screens draw into an AMS compose view. Each sets a first content (variant 1),
 * collects its list flow with a session layout value, and also collects the view model's status to
 * swap the content. The wishlist replaces its content on both LOADED and EMPTY. The store list
 * only hides the progress bar on LOADED, and replaces its content only on EMPTY. Both show variant
 * 2 on TIMED_OUT and ignore every other status.
 */
package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.lifecycle.lifecycleScope
import app.bluemoononlinestore.android.R
import app.bluemoononlinestore.android.databinding.FragmentProductListComposeBinding
import app.bluemoononlinestore.android.databinding.FragmentWishListBinding
import app.bluemoononlinestore.android.utils.Session
import base.BaseFragment
import base.ComposeInterop
import kotlinx.coroutines.launch
import repository.api.ListStatus
import repository.api.ProductListRepository
import viewmodel.ProductListViewModel

/**
 * Both screens use this shared heading: the given string resource as a padded h6 line.
 */
@Composable
private fun Heading(text: Int) = Text(stringResource(text), Modifier.padding(16.dp), style = MaterialTheme.typography.h6)

/** The products added to the wishlist. */
class WishListFragment : BaseFragment<ProductListViewModel, FragmentWishListBinding>() {
    override fun getViewModelClass() = ProductListViewModel::class.java
    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentWishListBinding.inflate(inflater, container, false)
    override fun getFragmentRepository() = ProductListRepository(api())

    @Composable
    fun Content() = Heading(R.string.wishlist_loading)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = binding.amsProductListComposeView
        // Variant 1 is the content shown until the status flow reports an outcome.
        list.setContent(ComposeInterop.content(280570261, WishListComposables(this, 1)))
        collect(viewModel.wishList, WishListFlowCollector(this, Session.layout("wishlist")))
        // The status is collected in the view lifecycle's scope, so collection ends with the view
        // and starts again with the next one.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.status.collect {
                when (it) {
                    // LOADED and EMPTY lead to the same content, variant 0, under one key.
                    ListStatus.LOADED, ListStatus.EMPTY -> list.setContent(ComposeInterop.content(-292282079, WishListComposables(this@WishListFragment, 0)))
                    // A timeout swaps in variant 2, and any status not listed leaves the current
                    // content alone.
                    ListStatus.TIMED_OUT -> list.setContent(ComposeInterop.content(911799024, WishListComposables(this@WishListFragment, 2)))
                    else -> {}
                }
            }
        }
    }
}

/** The store's products. */
class ProductListComposeFragment : BaseFragment<ProductListViewModel, FragmentProductListComposeBinding>() {
    override fun getViewModelClass() = ProductListViewModel::class.java
    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentProductListComposeBinding.inflate(inflater, container, false)
    override fun getFragmentRepository() = ProductListRepository(api())

    @Composable
    fun ProductListContent() = Heading(R.string.products)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = binding.amsProductListComposeView
        // Variant 1 stays on screen through LOADED. Only EMPTY or TIMED_OUT replace it.
        list.setContent(ComposeInterop.content(1186788821, ProductListComposeLambdas(this, 1)))
        collect(viewModel.products, ProductListFlowCollector(this, Session.layout("products")))
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.status.collect {
                when (it) {
                    // A loaded list keeps its current content, and only the progress bar goes
                    // away.
                    ListStatus.LOADED -> list.hideProgressBar()
                    // Only an empty result replaces the content here, with variant 0.
                    ListStatus.EMPTY -> list.setContent(ComposeInterop.content(740077409, ProductListComposeLambdas(this@ProductListComposeFragment, 0)))
                    ListStatus.TIMED_OUT -> list.setContent(ComposeInterop.content(-100826192, ProductListComposeLambdas(this@ProductListComposeFragment, 2)))
                    else -> {}
                }
            }
        }
    }
}
