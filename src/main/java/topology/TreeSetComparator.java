package topology;

import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;

public class TreeSetComparator<E extends Comparable<E>> implements Comparator<Set<E>>{
    @Override
    public int compare(Set<E> E, Set<E> T) {
         // Copies because pollFirst removes elements; compares in order, and a shorter prefix
         // sorts first.
         TreeSet<E> clonE = new TreeSet<E>(E);
         TreeSet<E> clonT = new TreeSet<E>(T);
         int min = Math.min(clonE.size(), clonT.size());
         for(int i=0; i<min; i++){
            int b =clonE.pollFirst().compareTo(clonT.pollFirst());
            if (b!=0) return b;
         }
     return clonE.size() - clonT.size();
    }
}
