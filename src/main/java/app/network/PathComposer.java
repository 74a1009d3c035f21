/*
 * Combines the paths of several providers into one path according to a configured operation.
 * During traversal, visit moves the shared iterator back to this node and pulls every earlier
 * provider out of the list as a child, so the nearest one ends up at index 0. getPath rebuilds the
 * result on each call: empty when hidden, a plain concatenation for merge, otherwise a Path.Op
 * between the first child's path and the others added together. The three Path fields are reused
 * buffers, so a returned path is overwritten by the next call.
 */
package app.network;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class PathComposer implements PathProvider, ItemIteratorVisitor {
   private final Path firstPath = new Path();
   private final Path restPaths = new Path();
   private final Path resultPath = new Path();
   private final List<PathProvider> children = new ArrayList<>();
   private final PathConfig config;
   private final String name;

   public PathComposer(PathConfig config) {
      this.name = config.name;
      this.config = config;
   }

   @Override
   public final void visit(ListIterator<TreeNode> iterator) {
      // Move back to this node, then take over every path provider before it.
      while (iterator.hasPrevious() && iterator.previous() != this) {
      }

      // Walking backwards from this node, each earlier provider is moved out of the traversal list
      // into children; nodes that are not providers stay in place.
      while (iterator.hasPrevious()) {
         TreeNode node = iterator.previous();
         if (node instanceof PathProvider) {
            this.children.add((PathProvider) node);
            iterator.remove();
         }
      }

   }

   @Override
   public final void collectNodes(List<TreeNode> first, List<TreeNode> second) {
      for (int i = 0; i < this.children.size(); ++i) {
         this.children.get(i).collectNodes(first, second);
      }

   }

   @Override
   public final Path getPath() {
      // Reset first so a hidden config returns an empty path rather than the previous result.
      this.resultPath.reset();
      if (this.config.hidden) {
         return this.resultPath;
      } else {
         switch (this.config.operation) {
            case MERGE:
               for (int i = 0; i < this.children.size(); ++i) {
                  this.resultPath.addPath(this.children.get(i).getPath());
               }
               break;
            case ADD:
               this.combine(Path.Op.UNION);
               break;
            case SUBTRACT:
               // REVERSE_DIFFERENCE keeps restPaths minus firstPath; for example, a small circle
               // first and a square in the rest gives the square with a circular hole.
               this.combine(Path.Op.REVERSE_DIFFERENCE);
               break;
            case INTERSECT:
               this.combine(Path.Op.INTERSECT);
               break;
            case EXCLUDE_INTERSECTIONS:
               this.combine(Path.Op.XOR);
               break;
            default:
               break;
         }

         return this.resultPath;
      }
   }

   @Override
   public final String getName() {
      return this.name;
   }

   // Combines the first child's path with the union of all the others.
   private void combine(Path.Op op) {
      this.restPaths.reset();
      this.firstPath.reset();
      // Children from the last index down to 1 are added to restPaths; index 0 is handled below,
      // and with one child the loop is skipped and restPaths stays empty.
      int i = this.children.size() - 1;
      while (i > 0) {
         PathProvider child = this.children.get(i);
         if (child instanceof PathGroup) {
            final PathGroup group = (PathGroup) child;
            List<PathProvider> childPathProviderList = group.getChildren();

            for (int j = childPathProviderList.size() - 1; j >= 0; --j) {
               Path childPath = childPathProviderList.get(j).getPath();
               Matrix matrix;
               // A group's transform comes from its state holder when present, otherwise from its
               // own matrix reset to identity, which leaves the child paths where they are.
               if (group.stateHolder != null) {
                  matrix = group.stateHolder.toMatrix();
               } else {
                  group.matrix.reset();
                  matrix = group.matrix;
               }
               childPath.transform(matrix);
               this.restPaths.addPath(childPath);
            }
         } else {
            this.restPaths.addPath(child.getPath());
         }

         --i;
      }

      // Reading index 0 needs at least one child; with none, get(0) throws
      // IndexOutOfBoundsException.
      PathProvider first = this.children.get(0);
      if (first instanceof PathGroup) {
         final PathGroup group = (PathGroup) first;
         List<PathProvider> childPathProviderList = group.getChildren();

         for (i = 0; i < childPathProviderList.size(); ++i) {
            Path childPath = childPathProviderList.get(i).getPath();
            Matrix matrix;
            if (group.stateHolder != null) {
               matrix = group.stateHolder.toMatrix();
            } else {
               group.matrix.reset();
               matrix = group.matrix;
            }
            childPath.transform(matrix);
            this.firstPath.addPath(childPath);
         }
      } else {
         this.firstPath.set(first.getPath());
      }

      // The op result replaces what resultPath held; for example, INTERSECT of a 10x10 square and
      // the same square shifted right by 5 leaves a 5x10 strip.
      this.resultPath.op(this.firstPath, this.restPaths, op);
   }
}
