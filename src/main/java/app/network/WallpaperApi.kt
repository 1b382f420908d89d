package app.network

/** The wallpaper backend handed to WallpaperDataSource; the client itself is RetrofitClient's. */
object WallpaperApi
