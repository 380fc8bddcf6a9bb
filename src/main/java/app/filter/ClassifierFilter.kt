/*
 * Tests whether a type's constructor is declared by a type alias or a type parameter. A type with
 * no declaring descriptor, or with any other kind of classifier, gives false.
 */
package app.filter

import descriptorimpl.TypeAliasDescriptorBase

import descriptors.ClassifierDescriptor
import descriptors.TypeParameterDescriptor

import kotlin.jvm.internal.Lambda

import types.UnwrappedType

internal object ClassifierFilter : Lambda<Boolean>(1), Function1<UnwrappedType, Boolean> {
   override fun invoke(it: UnwrappedType): Boolean {
      val descriptor: ClassifierDescriptor? = it.constructor.declarationDescriptor
      val matches: Boolean
      if (descriptor == null || descriptor !is TypeAliasDescriptorBase && descriptor !is TypeParameterDescriptor) {
         matches = false
      } else {
         matches = true
      }

      return matches
   }
}
