package topology;

import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;

public class TreeSetComparator<E extends Comparable<E>> implements Comparator<Set<E>>{
    @Override
    public int compare(Set<E> set1, Set<E> set2) {
         // Copies because pollFirst removes elements; compares in order, and a shorter prefix
         // sorts first.
         TreeSet<E> copy1 = new TreeSet<E>(set1);
         TreeSet<E> copy2 = new TreeSet<E>(set2);
         int min = Math.min(copy1.size(), copy2.size());
         for(int i=0; i<min; i++){
            int b =copy1.pollFirst().compareTo(copy2.pollFirst());
            if (b!=0) return b;
         }
     return copy1.size() - copy2.size();
    }
}
