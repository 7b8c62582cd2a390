/*
 * Reports the device's current network state by reading the active NetworkInfo from the system
 * ConnectivityManager each time a property is read, so no state is cached between calls. The
 * boolean checks (connected, Wi-Fi, mobile, fast) and the text description all start from that
 * same lookup and treat a missing active network as "not connected". getConnectionInfo joins all
 * of them into one diagnostic string. getWifiNetworkStatusInfo reads the WifiManager separately.
 */
package com.zennotor.vcc.android.components.connectivity

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager

import com.ailleron.javax.inject.Inject

import kotlin.TypeCastException

import strings.StringTable

/**
 * Gathers information about the current network connection status of the device.
 */
class ConnectionInfo @Inject constructor(
    val context: Context
) {

    /**
     * Picks a text from the string table by connection type and, for mobile, by radio subtype.
     * There are three fallbacks: a text for a mobile subtype not listed, one for any type other
     * than Wi-Fi or mobile, and one for no active network.
     */
    private val connectionDescription: String
        get() {
            val networkInfo = this.networkInfo

            return if (networkInfo != null) {
                val type = networkInfo.type
                val subType = networkInfo.subtype
                when (type) {
                    ConnectivityManager.TYPE_WIFI -> StringTable.get(30152)
                    ConnectivityManager.TYPE_MOBILE -> when (subType) {
                        TelephonyManager.NETWORK_TYPE_1xRTT -> StringTable.get(30161)
                        TelephonyManager.NETWORK_TYPE_CDMA -> StringTable.get(30164)
                        TelephonyManager.NETWORK_TYPE_EDGE -> StringTable.get(30166)
                        TelephonyManager.NETWORK_TYPE_EVDO_0 -> StringTable.get(30163)
                        TelephonyManager.NETWORK_TYPE_EVDO_A -> StringTable.get(30162)
                        TelephonyManager.NETWORK_TYPE_GPRS -> StringTable.get(30167)
                        TelephonyManager.NETWORK_TYPE_HSDPA -> StringTable.get(30160)
                        TelephonyManager.NETWORK_TYPE_HSPA -> StringTable.get(30158)
                        TelephonyManager.NETWORK_TYPE_HSUPA -> StringTable.get(30159)
                        TelephonyManager.NETWORK_TYPE_UMTS -> StringTable.get(30165)
                        TelephonyManager.NETWORK_TYPE_EHRPD -> StringTable.get(30154)
                        TelephonyManager.NETWORK_TYPE_EVDO_B -> StringTable.get(30156)
                        TelephonyManager.NETWORK_TYPE_HSPAP -> StringTable.get(30153)
                        TelephonyManager.NETWORK_TYPE_IDEN -> StringTable.get(30157)
                        TelephonyManager.NETWORK_TYPE_LTE -> StringTable.get(30155)
                        else -> StringTable.get(30150)
                    }
                    else -> StringTable.get(30151)
                }
            } else {
                StringTable.get(30168)
            }
        }

    /**
     * Each property appended here asks ConnectivityManager again, so the parts of one string come
     * from separate lookups. They can disagree if the network changes while the string is being
     * built.
     */
    fun getConnectionInfo(): String =
        StringBuilder(StringTable.get(30171))
            .append(isConnected).append(StringTable.get(30172))
            .append(isConnectedWifi).append(StringTable.get(30173))
            .append(isConnectedMobile).append(StringTable.get(30174))
            .append(isConnectedFast).append(StringTable.get(30175))
            .append(isConnectionFast).append(StringTable.get(30176))
            .append(networkInfo).append(StringTable.get(30177))
            .append(connectionDescription)
            .toString()

    /**
     * The service is fetched through applicationContext. A null service throws TypeCastException,
     * and a non-null object of another type fails the cast with ClassCastException.
     */
    fun getWifiNetworkStatusInfo(): String {
        val wifiManager =
            context.applicationContext.getSystemService(StringTable.get(30179)) as WifiManager?
                ?: throw TypeCastException(StringTable.get(30181))
        val info = wifiManager.connectionInfo
        // The WifiInfo is turned into text by string concatenation, so its own toString decides
        // the detail shown.
        return StringTable.get(30180) + info
    }

    /**
     * Gets a [NetworkInfo] instance that represents the current network connection.
     */
    private val networkInfo: NetworkInfo?
        get() {
            // Unlike the Wi-Fi lookup, this uses the injected context directly. A null service
            // throws TypeCastException rather than returning null.
            val connectivityManager =
                context.getSystemService(StringTable.get(30169)) as ConnectivityManager?
                    ?: throw TypeCastException(StringTable.get(30170))

            // Null when the device has no default network. Every getter below maps that case to
            // false or to the no-network text.
            return connectivityManager.activeNetworkInfo
        }

    /**
     * Checks if the device has network (WiFi or Mobile) connection.
     * @return True if the device has network connectivity and is connected to a network (WiFi or Mobile).
     */
    val isConnected: Boolean
        get() {
            val networkInfo = this.networkInfo
            // A null network info counts as not connected.
            return networkInfo?.isConnected ?: false
        }

    /**
     * Detects if a fast network connection (WiFi or 3G/4G) is established.
     * @return True if the fast network connection is established.
     */
    val isConnectedFast: Boolean
        get() {
            val networkInfo = this.networkInfo
            // Wi-Fi, or a mobile link on one of the subtypes listed in isConnectionFast, gives
            // true here. Slower radios such as EDGE or GPRS give false.
            return networkInfo != null && networkInfo.isConnected && isConnectionFast
        }

    /**
     * Checks if the device is connected to a mobile network.
     * @return True if the device is connected to a mobile network.
     */
    val isConnectedMobile: Boolean
        get() {
            val networkInfo = this.networkInfo
            // Both checks are needed: the network must be connected and of mobile type. A mobile
            // network that is still connecting gives false.
            return networkInfo != null && networkInfo.isConnected && networkInfo.type == ConnectivityManager.TYPE_MOBILE
        }

    /**
     * Checks if the device is connected to a wifi network.
     * @return True if the device is connected to a wifi network.
     */
    val isConnectedWifi: Boolean
        get() {
            val networkInfo = this.networkInfo
            // Same pattern as the mobile check, but for the Wi-Fi type.
            return networkInfo != null && networkInfo.isConnected && networkInfo.type == ConnectivityManager.TYPE_WIFI
        }

    /**
     * The TelephonyManager subtype constants are compile-time ints, so using them triggers lint's
     * InlinedApi warning, which this suppresses.
     */
    @get:SuppressLint("InlinedApi")
    private val isConnectionFast: Boolean
        get() {
            val networkInfo = this.networkInfo
            if (networkInfo != null) {
                val type = networkInfo.type
                val subType = networkInfo.subtype
                // Any Wi-Fi connection counts as fast. Mobile is fast only for the listed 3G/4G
                // subtypes. For example, NETWORK_TYPE_EDGE falls to else and returns false.
                when {
                    type == ConnectivityManager.TYPE_WIFI -> return true
                    type == ConnectivityManager.TYPE_MOBILE -> when (subType) {
                        TelephonyManager.NETWORK_TYPE_EVDO_0 -> return true
                        TelephonyManager.NETWORK_TYPE_EVDO_A -> return true
                        TelephonyManager.NETWORK_TYPE_HSDPA -> return true
                        TelephonyManager.NETWORK_TYPE_HSPA -> return true
                        TelephonyManager.NETWORK_TYPE_HSUPA -> return true
                        TelephonyManager.NETWORK_TYPE_UMTS -> return true
                        TelephonyManager.NETWORK_TYPE_EHRPD -> return true
                        TelephonyManager.NETWORK_TYPE_EVDO_B -> return true
                        TelephonyManager.NETWORK_TYPE_HSPAP -> return true
                        TelephonyManager.NETWORK_TYPE_LTE -> return true
                        else -> return false
                    }
                }
            }
            // Reached when there is no active network or the type is neither Wi-Fi nor mobile.
            return false
        }
}
