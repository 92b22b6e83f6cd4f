/*
 * Lists device phone contacts inside a host fragment, querying them with a CursorLoader and
 * rendering the cursor through ContactsAdapter. setParent must be called with that fragment to
 * start the loader and to observe phone numbers from AlbeVelViewModel; each emitted set is hidden
 * in the adapter and the query is rerun. filterContacts reruns the query with new search text, and
 * adapter events are passed on to contactListViewClickListener. The view's id picks which layout
 * is inflated.
 */
package co.dorrevia.core.ui.contact_list

import com.melvavo.branch.branch_demo_android.R

import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Contacts
import android.provider.ContactsContract.Data
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.createViewModelLazy
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import androidx.viewbinding.ViewBinding
import app.base.BaseFragment
import app.contacts.ContactsAdapter
import co.dorrevia.core.databinding.LayoutContactListSerializedBinding
import app.ui.binding2.RecyclerBinding
import co.dorrevia.core.ui.serialized_view.AlbeVelViewModel

class ContactListView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), LoaderManager.LoaderCallbacks<Cursor>, ContactsAdapter.Listener {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    var contactListViewClickListener: ContactListViewClickListener? = null

    var parentFragment: BaseFragment? = null
        private set

    private var binding: ViewBinding? = null

    var showBranchContacts: Boolean? = null
    var loaderID: Int = 0

    private var isSerialized: Boolean = false

    /**
     * Row limit for the query; zero or less loads all rows. It is read when the loader is created,
     * so a change applies on the next restart.
     */
    var count: Int = 0

    /**
     * Only non-null values reach the adapter, so setting null keeps the header it already shows.
     */
    var headerText: String? = null
        set(value) {
            value?.let {
                contactsAdapter.setHeader(it)
            }
            field = value
        }

    private val projection = arrayOf(
        Contacts.DISPLAY_NAME_PRIMARY,
        Phone.NUMBER,
        Phone.NORMALIZED_NUMBER,
        "has_phone_number"
    )

    /**
     * Matches phone rows whose name, number or normalized number contains the filter, and keeps
     * only rows of the raw contact that supplies the contact's display name, so a contact is not
     * listed once per raw contact.
     */
    private val selectionClause =
        "(${Data.MIMETYPE} = '${Phone.CONTENT_ITEM_TYPE}') AND " +
                "(${Contacts.DISPLAY_NAME_PRIMARY} LIKE ? " +
                "OR ${Phone.NUMBER} LIKE ? " +
                "OR ${Phone.NORMALIZED_NUMBER} LIKE ?) AND (${Data.RAW_CONTACT_ID} = ${Contacts.NAME_RAW_CONTACT_ID})"

    private var findFilterText = ""
    private var selectionArgs = emptyArray<String>()

    private val contactsAdapter = ContactsAdapter().apply {
        setListener(this@ContactListView)
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        // All three placeholders get the same pattern; an empty filter gives %% and matches every
        // row.
        selectionArgs = arrayOf("%$findFilterText%", "%$findFilterText%", "%$findFilterText%")
        // The row limit is carried by the sort order clause.
        val sortOrder = if (count > 0)
            "${Contacts.DISPLAY_NAME_PRIMARY} LIMIT $count"
        else
            Contacts.DISPLAY_NAME_PRIMARY

        return CursorLoader(
            context,
            Data.CONTENT_URI,
            projection,
            selectionClause,
            selectionArgs,
            sortOrder
        )
    }

    override fun onLoadFinished(loader: Loader<Cursor>, cursor: Cursor?) {
        contactsAdapter.swapCursor(cursor)
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
        contactsAdapter.swapCursor(null)
    }

    fun filterContacts(text: String) {
        // A leading zero is dropped, so typing 0987 searches for 987; a lone 0 is kept as typed.
        findFilterText = if (text.startsWith("0") && text.length > 1)
            text.substring(1)
        else
            text

        // Without a parent the text is only stored, and it is first used when setParent creates
        // the loader.
        parentFragment?.let {
            LoaderManager.getInstance(it).restartLoader(loaderID, null, this)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Inflate only once; a later reattach keeps the existing binding and adapter.
        if (binding != null) return
        isSerialized = id == R.id.contactListSerialized

        val inflater = LayoutInflater.from(context)
        if (isSerialized) {
            binding = LayoutContactListSerializedBinding.inflate(inflater, this, true).apply {
                recyclerView.adapter = contactsAdapter
            }
        } else {
            binding = RecyclerBinding.inflate(inflater, this, true).apply {
                list.adapter = contactsAdapter
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only the serialized layout has the scroll view, and the cast below relies on this check.
        if (!isSerialized) return

        val scrollBinding = binding as LayoutContactListSerializedBinding

        // Set once: while the fragment view's bottom is not below this view's top, the height
        // stays 0 and is retried on the next measure; a bottom of 1800 and a top of 600 gives
        // 1200.
        if (scrollBinding.scrollView.minimumHeight == 0) {
            val parentHeight = parentFragment?.view?.bottom ?: 0
            if (parentHeight > top) {
                scrollBinding.scrollView.minimumHeight = parentHeight - top
            }
        }
    }

    fun setParent(parent: BaseFragment?) {
        parent?.let {
            LoaderManager.getInstance(it).initLoader(loaderID, null, this)
            contactsAdapter.setLoading(showBranchContacts)
            contactListViewClickListener?.onSelectionChanged(true)

            val viewModel = it.createViewModelLazy(
                AlbeVelViewModel::class,
                storeProducer = { it.viewModelStore }
            )

            // The view model comes from the fragment's store, and each new number set is observed
            // for as long as the fragment's view lives.
            viewModel.value.phoneNumbers.observe(it.viewLifecycleOwner) { numbers ->
                loadContactsByNumbers(this, it, numbers)
            }
        }
        parentFragment = parent
    }

    private fun loadContactsByNumbers(view: ContactListView, parent: BaseFragment, numbers: HashSet<String>) {
        view.contactsAdapter.setHiddenNumbers(numbers)
        LoaderManager.getInstance(parent).restartLoader(view.loaderID, null, view)
    }

    /**
     * Adapter callbacks are passed straight through and are dropped when no listener is set.
     */
    override fun onLoadingChanged(flag: Boolean) {
        contactListViewClickListener?.onSelectionChanged(flag)
    }

    override fun onContactSelected(name: String, phone: String, flag: Boolean, flag2: Boolean) {
        contactListViewClickListener?.onContactClicked(name, phone, flag, flag2)
    }

    override fun onRetry() {
        contactListViewClickListener?.onInviteClicked()
    }

    interface ContactListViewClickListener {
        fun onSelectionChanged(isSelected: Boolean)
        fun onContactClicked(name: String, number: String, selected: Boolean, fromContact: Boolean)
        fun onInviteClicked()
    }
}
