package topology;

import java.util.Comparator;
import java.util.TreeSet;

public class TreeSetComparator<E extends Comparable<E>> implements Comparator<TreeSet<E>>{
    @Override
    public int compare(TreeSet<E> E, TreeSet<E> T) {
         // Clones because pollFirst removes elements; compares in order, and a shorter prefix
         // sorts first.
         TreeSet<E> clonE = (TreeSet<E>) E.clone();
         TreeSet<E> clonT = (TreeSet<E>) T.clone();
         int min = Math.min(clonE.size(), clonT.size());
         for(int i=0; i<min; i++){
            int b =clonE.pollFirst().compareTo(clonT.pollFirst());
            if (b!=0) return b;
         }
     return (int)clonE.size() - clonT.size();
    }
}
