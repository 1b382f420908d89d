/*
 * Carries a category and page number, with a fixed app id and an item count of 6.
 */
package app.wallpaper

data class CategoryDetail(var category: String, var page: Int) {
    val appId = "1"
    var numberItem = 6
}
