/*
 * Holds one process-wide, mutable region identifier shared by every caller.
 */
package com.zennotor.util

import n.StringTable

object LivebankKeyStore {

    var regionID: String = StringTable.a(9517)

}
