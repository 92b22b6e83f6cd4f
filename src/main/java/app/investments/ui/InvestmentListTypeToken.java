/*
 * Subclassing TypeToken captures List<? extends FixedInvestment> for Gson's generic list parsing.
 */
package app.investments.ui;

import co.dorrevia.investments.data.model.FixedInvestment;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class InvestmentListTypeToken extends TypeToken<List<? extends FixedInvestment>> {
}
