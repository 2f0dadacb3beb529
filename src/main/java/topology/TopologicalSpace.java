package topology;

import java.util.Set;

/* REPRESENTATION CONVENTION ( AF ).
   x ∈ pointSet will be denoted as a vertex in the graph indicating an object 
   on the topological space.
   x ∈ relations from one Point to another (expressed as pairs in relations)
   will be denoted as directed edges from the first point to the second point
   on the graphs indicating X ⊆ Y (X, Y ∈ pointSet)
   
   REPRESENTATION INVARIANTS. (RI).
   pointSet may not be null, must be finite and may 
                  contain any objects.
   relations may not be null
   the points in relations must be in pointSet or equal to empty set and
   must be (reflexive).
*/
public interface TopologicalSpace<E> {
    
    /*
     * Gets point set of the topological space
     * @return pointSet
     */
    public Set<E> getPointSet();
    
    /*
     * Gets relations on the topological space
     * @return relation
     */
    public BinaryRelation getRelation();
    
     /*
     * returns true when there are no "aliases"
     * Otherwise false
     */
    public boolean isTzero();
   
}
