/*
 * Tests whether a type is a type parameter owned by a type alias, such as T in an alias declared
 * with parameter T. A null descriptor, a class, or a parameter whose containing declaration is not
 * a type alias gives false.
 */
package app.filter

import descriptorimpl.TypeAliasDescriptorBase

import descriptors.ClassifierDescriptor
import descriptors.TypeParameterDescriptor

import kotlin.jvm.internal.Lambda

import types.UnwrappedType

internal object TypeAliasFilter : Lambda<Boolean>(1), Function1<UnwrappedType, Boolean> {
   override fun invoke(it: UnwrappedType): Boolean {
      val descriptor: ClassifierDescriptor? = it.constructor.declarationDescriptor
      val isTypeAliasParameter: Boolean
      if (descriptor != null && descriptor is TypeParameterDescriptor && (descriptor as TypeParameterDescriptor).containingDeclaration is TypeAliasDescriptorBase) {
         isTypeAliasParameter = true
      } else {
         isTypeAliasParameter = false
      }

      return isTypeAliasParameter
   }
}
