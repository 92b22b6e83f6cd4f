/*
 * Exposes the repository's country-configuration Flow of Boolean values, passing it through
 * unchanged so collectors see exactly what the repository emits.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import app.domain.repository.ConfigurationsRepository;

public final class ConfigurationsObserver {
    private final ConfigurationsRepository configurationsRepository;

    public ConfigurationsObserver(ConfigurationsRepository configurationsRepository) {
        // Throws a NullPointerException at construction if the repository is null.
        Intrinsics.checkNotNullParameter(configurationsRepository, "configurationsRepository");
        this.configurationsRepository = configurationsRepository;
    }

    public final Flow<Boolean> observeConfigurations() {
        return this.configurationsRepository.getCountryConfigurations();
    }
}
