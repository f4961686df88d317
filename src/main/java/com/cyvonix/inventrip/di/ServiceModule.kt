/*
 * Empty Hilt module installed in the singleton component; contributes no bindings.
 */
package com.cyvonix.inventrip.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ServiceModule
