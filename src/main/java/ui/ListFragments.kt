/*
 * Five list screens follow one pattern. Each binds its own layout and builds its repository from
 * api(). Once the view exists, each hands a view-model flow to collect, together with a collector
 * that gets the fragment and a layout value read from Session under the screen's key. The post and
 * custom post lists share PostListViewModel but collect different flows, posts and customPosts.
 * The page list instead fills an AMSPageListView with Compose content and replaces that content on
 * refresh.
 */
package ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bluemoononlinestore.android.databinding.FragmentBookmarkBinding
import app.bluemoononlinestore.android.databinding.FragmentCustomPostComposeListBinding
import app.bluemoononlinestore.android.databinding.FragmentMyAppsBinding
import app.bluemoononlinestore.android.databinding.FragmentPageListComposeBinding
import app.bluemoononlinestore.android.databinding.FragmentPostComposeListBinding
import app.bluemoononlinestore.android.utils.Session
import base.BaseFragment
import base.ComposeInterop
import com.appmysite.baselibrary.custompost.AMSPageListView
import repository.api.BookmarkRepository
import repository.api.MyAppsRepository
import repository.api.PageListRepository
import repository.api.PostListRepository
import viewmodel.BookmarkViewModel
import viewmodel.MyAppsViewModel
import viewmodel.PageListViewModel
import viewmodel.PostListViewModel

/** The bookmarked posts, in the order they were bookmarked. */
class BookmarkFragment : BaseFragment<BookmarkViewModel, FragmentBookmarkBinding>() {
    override fun getViewModelClass() = BookmarkViewModel::class.java
    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentBookmarkBinding.inflate(inflater, container, false)
    /**
     * A new repository is built on each call, over the client that api() returns.
     */
    override fun getFragmentRepository() = BookmarkRepository(api())

    /**
     * The bookmarks are read from Session with the context, so this needs the fragment attached.
     * The flow built from them is collected by a collector tied to the "bookmarks" layout key.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        collect(viewModel.bookmarks(Session.bookmarks(requireContext())), BookmarkFlowCollector(this, Session.layout("bookmarks")))
}

class MyAppsFragment : BaseFragment<MyAppsViewModel, FragmentMyAppsBinding>() {
    override fun getViewModelClass() = MyAppsViewModel::class.java
    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentMyAppsBinding.inflate(inflater, container, false)
    override fun getFragmentRepository() = MyAppsRepository(api())

    /**
     * Unlike bookmarks, the apps flow takes no input from this screen, so what it emits depends
     * only on the view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        collect(viewModel.apps, MyAppsFlowCollector(this, Session.layout("myApps")))
}

class CustomPostListFragment : BaseFragment<PostListViewModel, FragmentCustomPostComposeListBinding>() {
    override fun getViewModelClass() = PostListViewModel::class.java
    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCustomPostComposeListBinding.inflate(inflater, container, false)
    override fun getFragmentRepository() = PostListRepository(api())

    /**
     * This uses the same view model class as PostComposeFragment, but it collects the customPosts
     * flow under the "customPosts" layout key.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        collect(viewModel.customPosts, CustomPostFlowCollector(this, Session.layout("customPosts")))
}

class PostComposeFragment : BaseFragment<PostListViewModel, FragmentPostComposeListBinding>() {
    override fun getViewModelClass() = PostListViewModel::class.java
    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentPostComposeListBinding.inflate(inflater, container, false)
    override fun getFragmentRepository() = PostListRepository(api())

    /**
     * This collects the plain posts flow, not customPosts, with the "posts" layout key.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        collect(viewModel.posts, PostComposeFlowCollector(this, Session.layout("posts")))
}

class PageListComposeFragment : BaseFragment<PageListViewModel, FragmentPageListComposeBinding>() {
    /** Opens the page tapped. */
    @JvmField val pageListListener = AMSPageListView.PageListListener { page ->
        AlertDialog.Builder(requireContext()).setTitle(page.itemTitle).setPositiveButton(android.R.string.ok, null).show()
    }

    override fun getViewModelClass() = PageListViewModel::class.java
    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentPageListComposeBinding.inflate(inflater, container, false)
    override fun getFragmentRepository() = PageListRepository(api())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Wiring the refresh hook before the first content means every refresh goes through
        // onRefreshButtonClick.
        binding.amsPageListView.onRefresh = ::onRefreshButtonClick
        // The first content is PageListComposeContent variant 1 under one group key. A refresh
        // switches to variant 0 under a different key.
        binding.amsPageListView.setContent(ComposeInterop.content(2000244279, PageListComposeContent(this, 1)))
    }

    /**
     * Each refresh builds a new variant 0 content and sets it on the view, replacing whatever was
     * shown, not updating it.
     */
    private fun onRefreshButtonClick() = binding.amsPageListView.setContent(ComposeInterop.content(-1652724887, PageListComposeContent(this, 0)))
}
