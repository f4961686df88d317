package com.cyvonix.inventrip.data.mapper

import javax.inject.Inject

/**
 * Takes no constructor dependencies, so injection builds it with no bindings.
 */
class RouteDtoToRouteDomainMapper @Inject constructor()
