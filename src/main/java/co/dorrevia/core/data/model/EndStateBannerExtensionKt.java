/*
 * Turns banner tile data into a UI model by resolving tile keys to a drawable resource and a tint
 * colour resource. One table maps each tile key to a pair of drawable and colour, and two helpers
 * read the first or second element of that pair. convertToBralaZoModel sends the top icon key to
 * the drawable helper and the bottom icon key to the tint helper, then copies the text, link and
 * background fields across.
 */
package co.dorrevia.core.data.model;

import bralazo.BralaZoUiModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import com.melvavo.branch.branch_demo_android.R;
public final class EndStateBannerExtensionKt {
  private static final int getBannerDrawable(String str) {
    if (str == null) {
      return R.drawable.TILE_REWARDS_ICON;
    }
    // The table is rebuilt on every call to provideTileDrawables, here twice per lookup; null or
    // an unknown key falls back to the rewards icon.
    if (provideTileDrawables().containsKey(str)) {
      Object pair = provideTileDrawables().get(str);
      Intrinsics.checkNotNull(pair);
      return ((Number) ((Pair) pair).getFirst()).intValue();
    }
    return R.drawable.TILE_REWARDS_ICON;
  }

  private static final int getBottomTint(String str) {
    if (str == null) {
      return R.color.TILE_REWARDS_TINT;
    }
    if (provideTileDrawables().containsKey(str)) {
      Object pair = provideTileDrawables().get(str);
      Intrinsics.checkNotNull(pair);
      // Reads the colour half of the pair; "tile_refer_earn" yields the rewards tint because its
      // entry reuses that colour.
      return ((Number) ((Pair) pair).getSecond()).intValue();
    }
    return R.color.TILE_REWARDS_TINT;
  }

  public static final Map<String, Pair<Integer, Integer>> provideTileDrawables() {
    return MapsKt.mapOf(new Pair[]{TuplesKt.to("tile_bill_pay", new Pair(Integer.valueOf((int) R.drawable.TILE_BILL_PAY_ICON), Integer.valueOf((int) R.color.TILE_BILL_PAY_TINT))), TuplesKt.to("tile_fixed_inv", new Pair(Integer.valueOf((int) R.drawable.TILE_FIXED_INV_ICON), Integer.valueOf((int) R.color.TILE_FIXED_INV_TINT))), TuplesKt.to("tile_rewards", new Pair(Integer.valueOf((int) R.drawable.TILE_REWARDS_ICON), Integer.valueOf((int) R.color.TILE_REWARDS_TINT))), TuplesKt.to("tile_security", new Pair(Integer.valueOf((int) R.drawable.TILE_SECURITY_ICON), Integer.valueOf((int) R.color.TILE_SECURITY_TINT))), TuplesKt.to("tile_refer_earn", new Pair(Integer.valueOf((int) R.drawable.TILE_REFER_EARN_ICON), Integer.valueOf((int) R.color.TILE_REWARDS_TINT)))});
  }

  public static final BralaZoUiModel convertToBralaZoModel(BralaZoData bralaZoData) {
    // Throws when bralaZoData is null; "<this>" is the name reported for the extension receiver.
    Intrinsics.checkNotNullParameter(bralaZoData, "<this>");
    // Arguments are passed by position: header, drawable resolved from the top icon, tint resolved
    // from the bottom icon, deep link, description, background, then the raw top icon key.
    return new BralaZoUiModel(bralaZoData.getTileBottomHeader(), getBannerDrawable(bralaZoData.getTileTopIcon()), getBottomTint(bralaZoData.getTileBottomIcon()), bralaZoData.getDeepLink(), bralaZoData.getTileBottomDescription(), bralaZoData.getTileBottomBackground(), bralaZoData.getTileTopIcon());
  }

}
