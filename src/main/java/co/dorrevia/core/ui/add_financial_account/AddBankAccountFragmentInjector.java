/*
 * Static setters that write a DialogLauncher, a SurveyBottomSheetHandler and an ItemLookup into an
 * AddBankAccountFragment's package-visible fields, one field each, with no checks. The fragment
 * reads the survey handler in onRefresh and onStatus and the lookup on submit, so both must be set
 * first.
 */
package co.dorrevia.core.ui.add_financial_account;

import app.dialog2.DialogLauncher;
import app.survey.SurveyBottomSheetHandler;

import co.dorrevia.core.util.ItemLookup;

public final class AddBankAccountFragmentInjector {

	public static void injectDialogLauncher(AddBankAccountFragment addBankAccountFragment, DialogLauncher dialogLauncher) {
		addBankAccountFragment.dialogLauncher = dialogLauncher;
	}

	public static void injectSurveyBottomSheetHandler(AddBankAccountFragment addBankAccountFragment, SurveyBottomSheetHandler surveyBottomSheetHandler) {
		addBankAccountFragment.surveyBottomSheetHandler = surveyBottomSheetHandler;
	}

	public static void injectItemLookup(AddBankAccountFragment addBankAccountFragment, ItemLookup itemLookup) {
		addBankAccountFragment.itemLookup = itemLookup;
	}
}
