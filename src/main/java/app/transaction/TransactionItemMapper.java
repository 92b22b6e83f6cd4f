/*
 * Turns a TransactionDomain into a GroupItem of the Transaction type. Date and amount are
 * formatted through CurrencyFormatter, the status is title-cased, and an empty description falls
 * back to the narration. The remaining fields are copied across as returned by the domain getters.
 */
package app.transaction;

import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.core.data.model.GroupItem;
import co.dorrevia.core.util.CurrencyFormatter;

import kotlin.jvm.internal.Intrinsics;

import transaction.TransactionDomain;

public final class TransactionItemMapper {
    public static final GroupItem toGroupItem(TransactionDomain transactionDomain) {
        Intrinsics.checkNotNullParameter(transactionDomain, "<this>");
        GroupItem.GroupItemType.Transaction transaction = GroupItem.GroupItemType.Transaction.INSTANCE;
        String narration = transactionDomain.getNarration();
        String dateTime = CurrencyFormatter.formatDateTime(transactionDomain.getDateText());
        String formatAmount = CurrencyFormatter.formatAmount(transactionDomain.getCurrencySymbol(), transactionDomain.getAmount());
        String transactionSender = transactionDomain.getTransactionSender();
        String transactionRecipient = transactionDomain.getTransactionRecipient();
        String transactionDescription = transactionDomain.getTransactionDescription();
        // An empty description is replaced by the narration. For example, description "" with
        // narration "Transfer" becomes "Transfer". A null description would throw at length().
        if (transactionDescription.length() == 0) {
            transactionDescription = transactionDomain.getNarration();
        }
        String transactionId = transactionDomain.getTransactionId();
        String transactionStatus = CurrencyFormatter.toTitleCase(transactionDomain.getTransactionStatus()).toString();
        ButtonAction transactionLinkAction = transactionDomain.getTransactionLinkAction();
        String monthKey = transactionDomain.getMonthKey();
        // These checks run after formatting and throw if either formatter returned null.
        Intrinsics.checkNotNullExpressionValue(dateTime, "formatDateString(dateText)");
        Intrinsics.checkNotNullExpressionValue(formatAmount, "formatCurrency(currencySymbol, amount)");
        // Arguments are positional: the id comes before the narration, and the link action comes
        // last after the month key.
        return new GroupItem(transaction, transactionId, narration, dateTime, formatAmount, transactionSender, transactionRecipient, transactionDescription, transactionStatus, monthKey, transactionLinkAction);
    }
}
