/*
 * Gson-mapped app-open ad settings with only id_open and enable. Unlike the other configs it has
 * no network key. @Keep preserves the names that Gson maps.
 */
package com.priberio.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class ConfigOpen {
    @SerializedName("id_open")
    private String idOpen;
    /**
     * getEnable returns null when the enable key is missing from the JSON.
     */
    @SerializedName("enable")
    private Boolean enable;


    public ConfigOpen(boolean enable, String idOpen) {
        this.idOpen = idOpen;
        this.enable = enable;
    }


    public final Boolean getEnable() {
        return this.enable;
    }

    public final String getIdOpen() {
        return this.idOpen;
    }


    public final void setEnable(boolean enable) {
        this.enable = enable;
    }

    public final void setIdOpen(String idOpen) {
        this.idOpen = idOpen;
    }


}
