package com.zennotor.vcc.android.feature.onlinelegitimationprocess.termsandconditions

interface OLPTermsAndConditionsViewDelegate {
    /**
     * id is the position of the condition in the shown list.
     */
    fun termsAndConditionsItemChecked(id: Int, checked: Boolean)
    fun termsAndConditionsAccepted()
    fun termsAndConditionsDenied()
}
