/*
 * Declares an open, empty Fragment subclass that other fragments can extend.
 */
package com.ralderel.mediaplayer.fragment

import androidx.fragment.app.Fragment

open class AddressFragment : Fragment()
