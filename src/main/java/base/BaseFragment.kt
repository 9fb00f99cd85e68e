/*
 * Gives each fragment a view binding and a view model. The binding is made in onCreateView and
 * dropped in onDestroyView. In between, the model is fetched from a ViewModelProvider scoped to
 * the fragment, through a ViewModelFactory given the subclass's repository and the application.
 * Flows are collected in the view lifecycle's scope, so each collection ends with the view.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.bluemoononlinestore.android.network.ApiClient
import app.bluemoononlinestore.android.network.ApiInterface
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import viewmodel.factory.ViewModelFactory

/** A screen with a view binding and a view model that ViewModelFactory builds on the screen's repository. */
abstract class BaseFragment<VM : ViewModel, B : ViewBinding> : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that span
     * throws.
     */
    private var _binding: B? = null
    val binding: B get() = _binding!!
    lateinit var viewModel: VM

    abstract fun getViewModelClass(): Class<VM>
    abstract fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?): B
    abstract fun getFragmentRepository(): BaseRepository

    protected fun api(): ApiInterface = ApiClient.api(requireContext())

    /** Collects [flow] into [collector] while the view is there. */
    @Suppress("UNCHECKED_CAST")
    protected fun collect(flow: Flow<*>, collector: FlowCollector<*>) {
        // Must be called after the view exists, because viewLifecycleOwner is not available before
        // onCreateView. Each call launches a new collection that is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = getFragmentBinding(inflater, container)
        // Runs after the binding is set and keyed by the subclass's class, so a recreated view
        // gets the same model instance for as long as the fragment lives.
        viewModel = ViewModelProvider(this, ViewModelFactory(getFragmentRepository(), requireActivity().application))[getViewModelClass()]
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the destroyed view hierarchy is not held between onDestroyView
        // and the next onCreateView.
        _binding = null
    }
}
