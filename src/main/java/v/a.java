/*
 * Retrofit converter factory that passes RequestBody values through on requests. For responses, it
 * streams or buffers a raw ResponseBody, and it closes the body and returns null or Unit for Void
 * or Unit types. For any other type it returns null, so Retrofit asks the next registered factory.
 * The a_5 flag is shared across calls and switches off the Unit check once that class proves
 * missing.
 */
package v;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import java.io.IOException;

import javax.annotation.Nullable;

import kotlin.Unit;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.Streaming;

   public final class a extends  Converter.Factory {

        /**
         * Starts true and becomes false after the first NoClassDefFoundError for Unit, after which
         * Unit types fall through to null.
         */
        public boolean a_5 = true;

        @Override
        @Nullable
        public Converter<?, RequestBody>  requestBodyConverter(Type type, Annotation[] annotations, Annotation[]  methodAnnotations, Retrofit retrofit) {
            // Every type assignable to RequestBody goes to b, which only casts the value.
            if (RequestBody.class.isAssignableFrom(getRawType(type))) {
                return b.a;
            }
            return null;
        }

        @Override
        @Nullable
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Identity comparison means only the exact ResponseBody class matches, not a
            // parameterized or subclass type.
            if (type == ResponseBody.class) {
                // The choice depends on isAnnotationPresent over the annotations and Streaming. c returns
                // the ResponseBody unchanged, while a_2 buffers it and closes it.
                return isAnnotationPresent(annotations, Streaming.class)
                        ?

                        c.a :

                        a_2.a
                        ;
            }
            if (type == Void.class) {
                // f_2 closes the body so its connection is released, and returns null as the Void
                // result.
                return f_2.a;
            }
            if (a_5) {
                try {
                    // Referencing Unit throws NoClassDefFoundError if the class is absent at
                    // runtime. Clearing a_5 then skips this check on every later call.
                    if (type == Unit.class) {
                        return e.a;
                    }
                } catch (NoClassDefFoundError error) {
                    a_5 = false;
                }
            }

            // Retrofit takes null to mean this factory cannot handle the type and tries the next
            // one.
            return null;
        }



        public static final class a_2 implements Converter {
            public static final a_2 a = new a_2();
            @Override
            public Object convert(Object value) throws IOException {

                ResponseBody body = (ResponseBody) value;
                try {
                    // The read into memory finishes before the finally block closes the network
                    // body, so the returned copy stays readable after the close.
                    return buffer(body);
                    } finally {
                        body.close();
                }

            }

        }

        public static final class c implements Converter {
            /**
             * The body stays live and unread, so the caller must close it.
             */
            public static final c a = new c();

            @Override
            public Object convert(Object value) {
                return (ResponseBody)value;
            }

        }

        public static final class b implements Converter {
            public static final b a = new b();

            @Override
            public Object convert(Object value) {
              return (RequestBody)value;
            }

        }

        public static final class e implements Converter {
            public static final e a = new e();

            @Override
            public Object convert(Object value) {
                ((ResponseBody) value).close();
              // The body is closed before Unit.INSTANCE is returned, so nothing of the response is
              // read.
              return Unit.INSTANCE;
            }

        }



        public static final class f_2 implements Converter {
            public static final f_2 a = new f_2();

            @Override
            public Object convert(Object value) {
                ((ResponseBody) value).close();
                return null;
            }

        }

        public static final class d_2 implements Converter {
            public static final d_2 a = new d_2();

            @Override
            public Object convert(Object value) {
              // Converts any value through its own toString.
              return value.toString();
            }

        }

        // retrofit2's Utils.isAnnotationPresent and Utils.buffer are package-private there.
        static boolean isAnnotationPresent(Annotation[] annotations, Class<? extends Annotation> cls) {
            // Returns on the first matching annotation; an empty array gives false.
            for (Annotation annotation : annotations) {
                if (cls.isInstance(annotation)) {
                    return true;
                }
            }
            return false;
        }

        static ResponseBody buffer(ResponseBody body) throws IOException {
            Buffer buffer = new Buffer();
            // readAll drains the source, so after this the original body can no longer be read.
            body.source().readAll(buffer);
            // The copy keeps the original content type and reported length, even -1 when the
            // length was unknown.
            return ResponseBody.create(body.contentType(), body.contentLength(), buffer);
        }

    }
