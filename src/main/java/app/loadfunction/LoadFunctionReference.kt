/*
 * Wraps MemberDeserializer.loadFunction as a two-argument callable reference. invoke passes the
 * proto to the given deserializer. name, owner and signature describe the referenced method for
 * reflection, and the JVM signature takes a function proto and returns a simple function
 * descriptor.
 */
package app.loadfunction

import deserialization.MemberDeserializer

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import metadata.FunctionProto

internal object LoadFunctionReference : FunctionReference(2), Function2<MemberDeserializer, FunctionProto, Any?> {
   override val name: String get() {
      return "loadFunction"
   }

   override fun getOwner(): KDeclarationContainer {
      return Reflection.getOrCreateKotlinClass(MemberDeserializer::class.java)
   }

   override fun getSignature(): String {
      return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"
   }

   override fun invoke(p0: MemberDeserializer, p1: FunctionProto): Any {
      return p0.loadFunction(p1)
   }
}
