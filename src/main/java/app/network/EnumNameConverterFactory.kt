package app.network

import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

/** Writes an enum passed as a request parameter (@Query, @Path ...) as its constant's wire name (its @SerializedName), else its name. */
class EnumNameConverterFactory : Converter.Factory() {
    override fun stringConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, String>? =
        if (type is Class<*> && type.isEnum) Converter<Enum<*>, String> { it.javaClass.getField(it.name).getAnnotation(SerializedName::class.java)?.value ?: it.name } else null
}
