/*
 * Holds, for one SDK instance, its init config, instance metadata, a replaceable SDK config, a
 * per-instance logger and a repository; only the SDK config can change after construction.
 */
package sdk.state;

import config.SdkConfig;

import initialisation.InitConfig;

import kotlin.collections.SetsKt;

import logger.DefaultLogAdapter;
import logger.Logger;

import repository.InstanceRepository;

public final class SdkInstance {
    private final InitConfig initConfig;
    private final InstanceMeta instanceMeta;
    private SdkConfig config;
    public final Logger logger;
    private final InstanceRepository repository;

    public SdkInstance(InstanceMeta instanceMeta, InitConfig initConfig, SdkConfig config) {
        this.instanceMeta = instanceMeta;
        this.initConfig = initConfig;
        this.config = config;
        // The logger is obtained for a fixed tag plus this instance's id, with one
        // DefaultLogAdapter built from the init config's log settings, and is then passed to the
        // repository so both log under the same instance.
        this.logger = Logger.COMPANION.getInstance("MoEngage_v12302", instanceMeta.getInstanceId(), SetsKt.setOf(new DefaultLogAdapter(initConfig.getLogConfig())));
        this.repository = new InstanceRepository(this.logger);
    }

    public final InitConfig getInitConfig() {
        return this.initConfig;
    }

    public final InstanceMeta getInstanceMeta() {
        return this.instanceMeta;
    }

    public final SdkConfig getConfig() {
        return this.config;
    }

    public final InstanceRepository getRepository() {
        return this.repository;
    }

    public final void setConfig(SdkConfig config) {
        this.config = config;
    }
}
