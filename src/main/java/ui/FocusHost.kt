/*
 * Builds a checkout form from AppConfig.appSettings.checkoutFields, with one TextInputLayout per
 * field in list order, placed under two composed heading pieces. A field without options is plain
 * text with a clear icon. A field with options gets a dropdown icon, no soft keyboard, and a focus
 * action that opens one picker panel shared by all fields. showOptions rewires that panel's search
 * box and list to the field each time, and OptionsAdapter writes the picked name back into the
 * field. onFieldFocused records the field of a FocusRequest before running its action.
 */
package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bluemoononlinestore.android.network.models.checkoutFields.MultipleOptionData
import base.show
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import config.AppConfig
import viewmodel.factory.FilteredOptionsCallback

/** A field's focus, reported to the host: runs the field's own focus action. */
class FocusRequest(val editText: TextInputEditText, private val onFocus: (TextInputEditText) -> Unit, val variant: Int) : Runnable {
    override fun run() = onFocus(editText)
}

/** The options of a picker, as the last filter left them; a tap picks one. */
class OptionsAdapter(private var options: List<*>, private val onPick: (MultipleOptionData) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), FilteredOptionsCallback {
    /**
     * Replaces the whole list and redraws every row; an empty result shows no rows.
     */
    override fun onOptionsFiltered(options: ArrayList<*>) {
        this.options = options
        notifyDataSetChanged()
    }

    override fun getItemCount() = options.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every option must be a MultipleOptionData or the cast throws; a tap passes the option to
        // onPick.
        val option = options[position] as MultipleOptionData
        (holder.itemView as TextView).apply { text = option.name; setOnClickListener { onPick(option) } }
    }
}

/** The checkout fields of the app settings, as text input fields; a field with options opens its picker when focused. */
class FocusHost : Fragment() {
    /** The Compose colour of a focused field's end icon, as its packed value. */
    @JvmField val focusedColor = Color(0xFF1E3A8A).value.toLong()
    /**
     * Stays null until the first onFieldFocused call, which is the only place it changes.
     */
    var focused: TextInputEditText? = null
        private set
    private lateinit var picker: LinearLayout
    private lateinit var search: SearchView
    private lateinit var list: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val form = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL; setPadding(32, 32, 32, 32) }
        // The header goes in at index 0 and the hint after it, so all fields follow both.
        form.addView(ComposeView(requireContext()).apply { show(1804549483, CheckoutFieldsLambdas.headerLambda); }, 0)
        form.addView(ComposeView(requireContext()).apply { show(-755856222, CheckoutFieldsLambdas.hintLambda) })
        AppConfig.appSettings!!.checkoutFields.forEachIndexed { index, field ->
            val layout = TextInputLayout(requireContext()).apply { hint = field.label }
            val edit = TextInputEditText(layout.context)
            layout.addView(edit)
            val options = field.options
            // Only a null options list gives a plain field; an empty list still opens a picker,
            // just with no rows.
            if (options == null) {
                layout.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
                edit.onFocusChangeListener = TextFieldFocusListener(this, layout, edit) {}
            } else {
                layout.endIconMode = TextInputLayout.END_ICON_CUSTOM
                layout.setEndIconDrawable(android.R.drawable.arrow_down_float)
                // The keyboard stays closed on focus, so the picker panel below the form is not
                // covered.
                edit.showSoftInputOnFocus = false
                edit.onFocusChangeListener = TextFieldFocusListener(this, layout, edit) { showOptions(edit, options, index) }
            }
            // The focus listener tints the end icon; the layout's own state tint would paint over it.
            layout.setEndIconTintList(null)
            form.addView(layout)
        }
        // One search box and one list serve every field; the panel starts GONE and sits after the
        // last field.
        search = SearchView(requireContext())
        list = RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(context) }
        picker = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            visibility = View.GONE
            addView(ComposeView(context).apply { show(1453268259, CheckoutFieldsLambdas.searchLambda) })
            addView(search)
            addView(list)
        }
        form.addView(picker)
        return ScrollView(requireContext()).apply { addView(form) }
    }

    fun onFieldFocused(request: FocusRequest) {
        // The field is stored before run, so the focus action already sees the new field as
        // focused.
        focused = request.editText
        request.run()
    }

    /** Opens the picker of a field: the first field's filters through OptionSearchListener, the others' through SearchQueryListener. */
    private fun showOptions(field: TextInputEditText, options: ArrayList<MultipleOptionData>, index: Int) {
        // A fresh adapter is built over the field's full option list each time. A pick fills the
        // field with the option's name and hides the panel.
        val adapter = OptionsAdapter(options) {
            field.setText(it.name)
            picker.visibility = View.GONE
        }
        list.adapter = adapter
        // The old listener is removed before the query is cleared, so clearing the previous
        // field's text does not filter the previous field's list. Passing false keeps the empty
        // query from being submitted.
        search.setOnQueryTextListener(null)
        search.setQuery("", false)
        search.setOnQueryTextListener(if (index == 0) OptionSearchListener(list, options, adapter) else SearchQueryListener(list, options, adapter))
        picker.visibility = View.VISIBLE
    }
}
