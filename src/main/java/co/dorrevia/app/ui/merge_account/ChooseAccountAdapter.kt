/*
 * Shows a list of login options for choosing which account to access. Each row shows an option's
 * label, plus a check mark and a colour that depend on the item's isSelected flag. Tapping a row
 * changes those flags on the caller's own LoginOptionItem objects, redraws the list, and then
 * reports the tapped item to onItemSelected.
 */
package co.dorrevia.app.ui.merge_account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.dorrevia.core.data.model.LoginOption;

import com.melvavo.branch.branch_demo_android.R;

import androidx.core.content.res.ResourcesCompat;

import app.binding2.ChooseAccountToAccessBinding;

internal class ChooseAccountAdapter(
    private val items: List<LoginOptionItem>,
    private val onItemSelected: (LoginOptionItem?) -> Unit
) : RecyclerView.Adapter<ChooseAccountAdapter.OptionViewHolder>() {

    inner class OptionViewHolder(
        private val binding: ChooseAccountToAccessBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LoginOptionItem) {
            // The label depends on the option: FACEBOOK and SMS_SIGNUP get their own strings, and
            // every other option falls back to the questions string.
            when (item.loginOption) {
                LoginOption.FACEBOOK ->
                    binding.accountTextView.setText(R.string.choose_account_to_access_facebook)

                // The phone label puts the item's contact info into the string, and that contact
                // may be null.
                LoginOption.SMS_SIGNUP ->
                    binding.accountTextView.text = binding.root.context.getString(
                        R.string.choose_account_to_access_phone,
                        item.contact?.contactInfo
                    )

                else ->
                    binding.accountTextView.setText(R.string.choose_account_to_access_questions)
            }

            // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
            // when the selection changes.
            binding.checkImageView.visibility =
                if (item.isSelected) View.VISIBLE else View.INVISIBLE

            val color = if (item.isSelected) R.color.dark_green else R.color.grey_004

            binding.accountTextView.setTextColor(
                ResourcesCompat.getColor(binding.root.context.resources, color, null)
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OptionViewHolder = OptionViewHolder(
        ChooseAccountToAccessBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(
        holder: OptionViewHolder,
        position: Int
    ): Unit = with(items[position]) {
        holder.bind(this)
        // Example: with three rows, tapping row 1 sets the flags to false, true, false. Items are
        // compared by reference, because LoginOptionItem defines no equals.
        holder.itemView.setOnClickListener {
            // Only the tapped item stays selected
            items.forEach { i -> i.isSelected = i == this }
            // Every row is rebound, so the row that was checked before loses its check mark and
            // its green text.
            notifyDataSetChanged()
            onItemSelected(this)
        }
    }

    override fun getItemCount(): Int = items.size
}
