/*
 * Turns a list of region codes into rows that read "display name - code". For example, "FR" shows
 * as "France - FR" under an English default locale. A recycled row view is reused whenever one is
 * passed in.
 */
package com.ralderel.mediaplayer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.ralderel.mediaplayer.R
import java.util.Locale

class CountryAdapter(context: Context, items: List<String>) :
    ArrayAdapter<String>(context, 0, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val chcode = getItem(position) ?: ""
        // An empty language with the item as region makes displayCountry give the country name in
        // the device's default locale.
        val loc = Locale("", chcode)
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var autoCompleteView = convertView
        val countryName = loc.displayCountry
        val countryCode = loc.country
        val countryString = "$countryName - $countryCode"
        // A new row is inflated only when no recycled view is given; both branches then set the
        // same text.
        if (autoCompleteView == null) {
            autoCompleteView = inflater.inflate(R.layout.list_item, parent, false)
            val textView = autoCompleteView.findViewById<TextView>(R.id.textView)
            textView.text = countryString
        } else {
            val textView = autoCompleteView.findViewById<TextView>(R.id.textView)
            textView.text = countryString
        }
        return autoCompleteView!!
    }

}
