package com.bravovik.remoteforhathway.ads.interstitial

/**
 * The remote config's "advertiser_prop_obj": the key (advertiserName) and IV
 * (advertiserOrganization) bytes that decryptAdvertiserIds uses.
 */
class AdvertiserPropObj(val advertiserName: ByteArray, val advertiserOrganization: ByteArray)
