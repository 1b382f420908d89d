/*
 * Gson-mapped interstitial settings: the JSON keys idFull, network and enable fill the private
 * fields, and @Keep preserves the class through shrinking. Unlike the other configs, the id key
 * here is camelCase, not snake_case.
 */
package com.priberio.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class ConfigFull {
    @SerializedName("idFull")
    private String idFull;
    @SerializedName("network")
    private String network;
    /**
     * getEnable returns null if the key is absent from the JSON; the constructor and setter never
     * store null.
     */
    @SerializedName("enable")
    private Boolean enable;

    /**
     * The arguments come in the order network, idFull, enable, which differs from ConfigBanner and
     * ConfigNative.
     */
    public ConfigFull(String network, String idFull, boolean enable) {
        this.idFull = idFull;
        this.network = network;
        this.enable = enable;
    }

    public final Boolean getEnable() {
        return this.enable;
    }

    public final String getIdFull() {
        return this.idFull;
    }

    public final String getNetwork() {
        return this.network;
    }

    public final void setEnable(boolean enable) {
        this.enable = enable;
    }

    public final void setIdFull(String idFull) {
        this.idFull = idFull;
    }

    public final void setNetwork(String network) {
        this.network = network;
    }
}
