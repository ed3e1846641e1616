/*
 * Describes an app to suggest and opens its store listing, first through a market link and, if no
 * activity handles that, through a web link.
 */
package app.api

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

data class AppSuggestModel(
    var name: String,
    var description: String,
    var storeId: String,
) {
    fun openApp(context: Context?) {
        val uri: Uri = Uri.parse("market://details?id=$storeId")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // These flags open the listing as a separate document task that stays out of the history
        // stack.
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        )
        try {
            // A null context skips both launches without error.
            context?.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            context?.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$storeId")
                )
            )
        }
    }
}
