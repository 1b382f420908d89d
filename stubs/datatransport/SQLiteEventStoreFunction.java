// Stand-in: datatransport's SQLiteEventStore.Function (package-private there); only what src/ui calls.
package datatransport;

public interface SQLiteEventStoreFunction {
    Object apply(Object input);
}
