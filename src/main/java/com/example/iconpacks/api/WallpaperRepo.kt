/*
 * Wraps a mutable ArrayList of any item type as a data holder.
 */
package com.example.iconpacks.api

import java.util.ArrayList

data class WallpaperRepo<T>(val data: ArrayList<T>)
