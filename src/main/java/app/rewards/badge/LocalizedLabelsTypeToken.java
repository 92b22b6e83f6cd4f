package app.rewards.badge;

import co.dorrevia.core.data.model.LocalizedLabels;

import com.google.gson.reflect.TypeToken;

/**
 * TypeToken for localized labels used by reward badge fragments.
 */
public final class LocalizedLabelsTypeToken extends TypeToken<LocalizedLabels> { }
