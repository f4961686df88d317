/*
 * Declares a Hilt module in the singleton component that adds no bindings.
 */
package com.cyvonix.inventrip.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface RepositoryModule {

}
