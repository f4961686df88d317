/*
 * Names five fixed categories for filtering destinations by tourist type.
 */
package com.cyvonix.inventrip.data.model

enum class DestinationsFilterTouristType {
    REGION,
    TOURISM,
    TOURIST_DESTINATION_NETWORK,
    COUNTRY,
    CONTINENT
}
