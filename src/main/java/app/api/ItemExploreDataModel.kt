/*
 * Groups a category name, optional system text and its sub-items.
 */
package app.api

data class ItemExploreDataModel(
    var category: String,
    var system: String? = null,
    var data: List<SubItemExploreDataModel>
)
