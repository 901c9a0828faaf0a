package v;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import s.g0;
import s.i0;
import v.f0.t_2;

   public final class a extends  j.a {

        public boolean a_5 = true;

        @Override
        @Nullable
        public j<?, g0>  a(Type type, Annotation[] annotations, Annotation[]  methodAnnotations, z retrofit) {
            // Every type assignable to g0 goes to b, which only casts the value.
            if (g0.class.isAssignableFrom(d0.g(type))) {
                return b.a;
            }
            return null;
        }

        @Override
        @Nullable
        public j<i0, ?> b(Type type, Annotation[] annotations, z retrofit) {
            if (type == i0.class) {
                // The choice depends on d0.j over the annotations and t_2. c returns the i0
                // unchanged, while a_2 converts it and closes it.
                return d0.j(annotations, t_2.class)
                        ?

                        c.a :

                        a_2.a
                        ;
            }
            if (type == Void.class) {
                return f_2.a;
            }
            if (a_5) {
                try {
                    // Referencing q.d_2 throws NoClassDefFoundError if the class is absent at
                    // runtime. Clearing a_5 then skips this check on every later call.
                    if (type == q.d_2.class) {
                        return e.a;
                    }
                } catch (NoClassDefFoundError error) {
                    a_5 = false;
                }
            }

            return null;
        }



        public static final class a_2 implements j {
            public static final a_2 a = new a_2();
            @Override
            public Object a(Object value) {

                i0 body = (i0) value;
                try {
                    return d0.a(body);
                    } finally {
                        body.close();
                }

            }

        }

        public static final class c implements j {
            public static final c a = new c();

            @Override
            public Object a(Object value) {
                return (i0)value;
            }

        }

        public static final class b implements j {
            public static final b a = new b();

            @Override
            public Object a(Object value) {
              return (g0)value;
            }

        }

        public static final class e implements j {
            public static final e a = new e();

            @Override
            public Object a(Object value) {
                ((i0) value).close();
              return q.d_2.a;
            }

        }



        public static final class f_2 implements j {
            public static final f_2 a = new f_2();

            @Override
            public Object a(Object value) {
                ((i0) value).close();
                return null;
            }

        }

        public static final class d_2 implements j {
            public static final d_2 a = new d_2();

            @Override
            public Object a(Object value) {
              return value.toString();
            }

        }

    }
