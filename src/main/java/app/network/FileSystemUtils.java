/*
 * File helpers over the FileSystem abstraction: creating a file by opening and closing a sink, and
 * emptying a directory tree child by child.
 */
package app.network;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public final class FileSystemUtils {
   /**
    * Delegates to touch with mustCreate false, so an existing path is not reopened.
    */
   public static void createIfAbsent(FileSystem fileSystem, Path2 path) {
      touch(fileSystem, path, false);
   }

   /**
    * With mustCreate, a sink is opened with the flag set to true. Otherwise a sink is opened only
    * when exists reports the path missing. Either way the sink is closed at once through
    * closeQuietly.
    */
   public static final void touch(FileSystem fileSystem, Path2 path, boolean mustCreate) {
      if (mustCreate) {
         ComponentHelper.closeQuietly((Closeable) fileSystem.sink(path, true));
         return;
      }
      if (!fileSystem.exists(path)) {
         ComponentHelper.closeQuietly((Closeable) fileSystem.sink(path));
      }
   }

   // Deletes everything below the directory; all children are tried and the first failure is rethrown at the end.
   public static final void deleteRecursively(FileSystem fileSystem, Path2 directory) {
      try {
         List<Path2> children;
         try {
            if (false) {
               throw (FileNotFoundException) null;
            }
            // If listing throws FileNotFoundException, the method returns quietly and deletes
            // nothing.
            children = fileSystem.list(directory);
         } catch (FileNotFoundException e) {
            return;
         }
         IOException firstException = null;
         for (Path2 child : children) {
            try {
               if (false) {
                  throw (IOException) null;
               }
               // Directories are emptied depth-first before their own delete call.
               if (fileSystem.metadata(child).isDirectory) {
                  deleteRecursively(fileSystem, child);
               }
               fileSystem.delete(child);
            } catch (IOException e) {
               // Only the first IOException is kept, and the loop goes on. For example, with three
               // children where the first and third fail, the second is still deleted and the
               // first child's exception is thrown.
               if (firstException == null) {
                  firstException = e;
               }
            }
         }
         if (firstException != null) {
            throw firstException;
         }
      } catch (Throwable throwable) {
         // Every throwable, including a checked IOException, leaves through rethrow unchanged.
         throw rethrow(throwable);
      }
   }

   // Throws a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Because the cast is erased, the original throwable is thrown as is. The RuntimeException
      // return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
