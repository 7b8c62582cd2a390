/*
 * Status meaning the ban service did not report Completed.
 */
package com.zennotor.vcc.android.components.interaction.customerban.model

object CustomerBanned : CustomerBanStatus()
