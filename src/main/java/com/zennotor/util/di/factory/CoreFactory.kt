package com.zennotor.util.di.factory

/**
 * Factory of this build flavour. It keeps every choice of BaseCoreFactory; a flavour that needs
 * other implementations overrides the matching provide method here.
 */
open class CoreFactory : BaseCoreFactory()
