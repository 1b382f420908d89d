/*
 * Gson-mapped banner ad settings: the JSON keys id_banner, network and enable fill the private
 * fields by reflection. @Keep stops code shrinking from renaming or removing the class, so these
 * mappings keep matching the JSON.
 */
package com.priberio.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class ConfigBanner {
    @SerializedName("id_banner")
    private String idBanner;
    @SerializedName("network")
    private String network;
    /**
     * This is a boxed Boolean, so getEnable returns null when the JSON omits enable. The
     * constructor and setter take a primitive and therefore never store null.
     */
    @SerializedName("enable")
    private Boolean enable;

    /**
     * Gson does not run this constructor when parsing, because there is no no-argument
     * constructor.
     */
    public ConfigBanner(boolean enable, String idBanner, String network) {
        this.idBanner = idBanner;
        this.network = network;
        this.enable = enable;
    }

    public final Boolean getEnable() {
        return this.enable;
    }

    public final String getIdBanner() {
        return this.idBanner;
    }

    public final String getNetwork() {
        return this.network;
    }

    public final void setEnable(boolean enable) {
        this.enable = enable;
    }

    public final void setIdBanner(String idBanner) {
        this.idBanner = idBanner;

    }

    public final void setNetwork(String network) {
        this.network = network;
    }
}
