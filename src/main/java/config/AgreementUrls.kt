package config

import util.EnvironmentConfig

/**
 * Addresses of the user agreement, privacy policy and customer service pages.
 */
object AgreementUrls {
    @JvmStatic
    fun getUserAgreementUrl(): String = EnvironmentConfig.current().pageBase + "agreement.html"

    @JvmStatic
    fun getPrivacyPolicyUrl(): String = EnvironmentConfig.current().pageBase + "privacy.html"

    @JvmStatic
    fun getCustomerServiceUrl(): String = EnvironmentConfig.current().pageBase + "service.html"
}
