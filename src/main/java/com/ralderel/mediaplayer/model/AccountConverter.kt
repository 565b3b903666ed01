/*
 * Converts an Account, a Membership and a list of Membership to and from JSON text with Gson,
 * building a fresh Gson instance on each call. The three toString overloads are told apart by
 * their parameter type.
 */
package com.ralderel.mediaplayer.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AccountConverter {

    //region Account

    fun toAccount(value: String?): Account {
        val type = object : TypeToken<Account?>() {}.type
        // Gson reads fields by reflection, using Account's property names as JSON keys,
        // independently of the Moshi annotation.
        return Gson().fromJson(value, type)
    }

    fun toString(account: Account?): String {
        val type = object : TypeToken<Account?>() {}.type
        return Gson().toJson(account, type)
    }

    //endregion

    //region Membership

    fun toMembership(value: String?): Membership {
        val type = object : TypeToken<Membership?>() {}.type
        return Gson().fromJson(value,type)
    }

    fun toString(membership: Membership?): String {
        val type = object : TypeToken<Membership?>() {}.type
        return Gson().toJson(membership, type)
    }

    //endregion

    //region Memberships

    fun toMemberships(value: String?): List<Membership> {
        // The TypeToken keeps the List element type at runtime, so Gson builds Membership objects
        // rather than generic maps.
        val type = object : TypeToken<List<Membership>?>() {}.type
        return Gson().fromJson(value,type)
    }

    fun toString(memberships: List<Membership>): String {
        val type = object : TypeToken<List<Membership>?>() {}.type
        return Gson().toJson(memberships, type)
    }

    //endregion

}
