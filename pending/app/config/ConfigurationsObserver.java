package app.config;

import du.Intrinsics;

import kotlinx.coroutines.flow.e_2;

import repository.ConfigurationsRepository;

public final class ConfigurationsObserver {
    private final ConfigurationsRepository configurationsRepository;

    public ConfigurationsObserver(ConfigurationsRepository configurationsRepository) {
        Intrinsics.h(configurationsRepository, "configurationsRepository");
        this.configurationsRepository = configurationsRepository;
    }

    /**
     * Returns the repository's stream unchanged; nothing is cached here, so every call goes to the
     * repository.
     */
    public final e_2<Boolean> observeConfigurations() {
        return this.configurationsRepository.observeConfigurations();
    }
}
