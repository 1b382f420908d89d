/*
 * Gson-mapped native ad settings: the JSON keys id_native, network and enable fill the private
 * fields by reflection, and @Keep keeps the class and field names through shrinking.
 */
package com.priberio.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class ConfigNative {
    @SerializedName("id_native")
    private String idNative;
    @SerializedName("network")
    private String network;
    /**
     * getEnable returns null when the JSON has no enable key. Values set through the constructor
     * or setter are never null, since both take a primitive boolean.
     */
    @SerializedName("enable")
    private Boolean enable;

    public ConfigNative(boolean enable, String idNative, String network) {
        this.idNative = idNative;
        this.network = network;
        this.enable = Boolean.valueOf(enable);
    }

    public final Boolean getEnable() {
        return this.enable;
    }

    public final String getIdNative() {
        return this.idNative;
    }

    public final String getNetwork() {
        return this.network;
    }

    public final void setEnable(boolean enable) {
        this.enable = enable;
    }

    public final void setIdNative(String idNative) {
        this.idNative = idNative;
    }

    public final void setNetwork(String network) {
        this.network = network;
    }
}
