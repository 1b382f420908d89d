/*
 * Gson root wrapper whose single JSON key, config, fills a Config object. @Keep preserves it
 * through shrinking.
 */
package com.priberio.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class KeyConfig {
    @SerializedName("config")
    private Config config;

    /**
     * Returns null if the parsed JSON had no config key.
     */
    public final Config getConfig() {
        return this.config;
    }

    public final void setConfig(Config config) {
        this.config = config;
    }
}
