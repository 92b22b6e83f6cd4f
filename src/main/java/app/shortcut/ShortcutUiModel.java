/*
 * Immutable display model for one shortcut. It holds required text and style, an optional deeplink
 * and icon, and the iconHasBackground flag. equals, hashCode and toString all use these five
 * fields, so two models with equal values compare equal and hash alike.
 */
package app.shortcut;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShortcutUiModel {

	private final String deeplink;
	private final Integer icon;
	private final boolean iconHasBackground;
	private final String text;
	private final ShortcutStyle type;

	public ShortcutUiModel(String text, String deeplink, ShortcutStyle type, boolean iconHasBackground, Integer icon) {
		super();
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
		this.text = text;
		this.deeplink = deeplink;
		this.type = type;
		this.iconHasBackground = iconHasBackground;
		this.icon = icon;
	}

	/**
	 * Default-argument constructor: mask bit 2 sets deeplink to null and bit 16 sets icon to null,
	 * and other bits change nothing. Example: mask 18 drops both.
	 */
	public ShortcutUiModel(String text, String deeplink, ShortcutStyle type, boolean iconHasBackground, Integer icon, int mask, DefaultConstructorMarker marker) {
		this(text, ((mask & 2) == 0 ? deeplink : null), type, iconHasBackground, ((mask & 16) == 0 ? icon : null));
	}

	public final String getDeeplink() {
		return this.deeplink;
	}

	public final Integer getIcon() {
		return this.icon;
	}

	public final boolean getIconHasBackground() {
		return this.iconHasBackground;
	}

	public final String getText() {
		return this.text;
	}

	public final ShortcutStyle getType() {
		return this.type;
	}

	/**
	 * Fields are compared with null-aware equality, and the style by identity since it is an enum
	 * constant.
	 */
	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		}

		if(!(other instanceof ShortcutUiModel)) {
			return false;
		}

		if(!kotlin.jvm.internal.Intrinsics.areEqual(this.text, ((ShortcutUiModel)other).text)) {
			return false;
		}

		if(!kotlin.jvm.internal.Intrinsics.areEqual(this.deeplink, ((ShortcutUiModel)other).deeplink)) {
			return false;
		}

		if(((ShortcutUiModel)other).type != this.type) {
			return false;
		}

		if(((ShortcutUiModel)other).iconHasBackground != this.iconHasBackground) {
			return false;
		}

		if(!kotlin.jvm.internal.Intrinsics.areEqual(this.icon, ((ShortcutUiModel)other).icon)) {
			return false;
		}

		return true;
	}

	/**
	 * Folds the fields with multiplier 31, counting a null deeplink or icon as 0 and the flag as 1
	 * or 0. The flag is added in the same step as the style's hash, before the last multiply.
	 */
	@Override
	public int hashCode() {
		int deeplinkHash;
		int result = this.text.hashCode();
		int multiplier = 31;
		result = result * multiplier;
		String deeplink = this.deeplink;
		if(deeplink == null) {
			deeplinkHash = 0;
		}
		else {
			deeplinkHash = deeplink.hashCode();
		}

		result = ((result + deeplinkHash)) * multiplier + this.type.hashCode();
		int backgroundHash = this.iconHasBackground ? 1 : 0;

		result = (result + backgroundHash) * multiplier;
		Integer icon = this.icon;
		int iconHash = icon == null ? 0 : icon.hashCode();
		return result + iconHash;
	}

	@Override
	public String toString() {
		String description = "ShortcutUiModel(text=" + this.text + ", deeplink=" + this.deeplink + ", type=" + this.type + ", iconHasBackground=" + this.iconHasBackground + ", icon=" + this.icon + ')';
		return description;
	}
}
