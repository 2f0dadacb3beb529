/*
 * Builds sample finite spaces, each as a point set plus a relation of ordered pairs, and returns a
 * new FiniteSpace on every call. Most examples fill a TreeSet and a BinaryRelation of
 * ComparablePair values by hand and pass both to the two-argument FiniteSpace constructor.
 * twoSphere instead feeds circle and a two-point space into TopoCollection.nonHausdorffJoin, and
 * randomSpace draws its pairs at random. The point and relation collections are declared with raw
 * types, so the compiler checks no element types.
 */
package topology;

import java.util.Arrays;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

public class TopologyExamples {
  
    // A FiniteSpace to denote the empty space. 
    public static <E extends Comparable<E>> FiniteSpace<E> emptySpace(){
        return new FiniteSpace<E>();
    }

    // Creates a point space from specified element.
    public static <E extends Comparable<E>> FiniteSpace<E> pointSpace(E element){
        FiniteSpace<E> space = new FiniteSpace<E>();
        space.addPoint(element);
        return space;
    }
    
    // (Non Hausdorff) Circle OBJECT

        public static FiniteSpace circle(){
        FiniteSpace<Integer> circle  = new FiniteSpace<Integer>();
        Set circlePointSet = new TreeSet<Integer>();
        circlePointSet.addAll(Arrays.asList(1, 2, 3, 4));
        BinaryRelation  circleRelation = new BinaryRelation<ComparablePair<Integer,Integer>>();
        // Points 1 and 2 each relate to both 3 and 4. That gives four pairs, with no pair between
        // 1 and 2 or between 3 and 4.
        circleRelation.add(new ComparablePair(1, 3));
        circleRelation.add(new ComparablePair(1, 4));
        circleRelation.add(new ComparablePair(2, 3));
        circleRelation.add(new ComparablePair(2, 4));
        circle = new FiniteSpace(circlePointSet, circleRelation);
        return circle;
    }
    
    // (Non Hausdorff) twoSphere OBJECT
    public static FiniteSpace twoSphere(){
        FiniteSpace<Integer> twoSphereFiniteSpace  = new FiniteSpace<Integer>();
        FiniteSpace<Integer> newFiniteSpaceA, newFiniteSpaceB;
        // circle's points 1 to 4 and the points 5 and 6 share no value, so the join takes its
        // no-shift branch and every label stays as written here.
        newFiniteSpaceA = TopologyExamples.circle(); 
        newFiniteSpaceB = new FiniteSpace<Integer>();
        newFiniteSpaceB.addPoint(5);
        newFiniteSpaceB.addPoint(6);
        // The join keeps circle's four pairs and adds one pair from each of 1 to 4 to each of 5
        // and 6, which is eight more pairs.
        twoSphereFiniteSpace = TopoCollection.nonHausdorffJoin(newFiniteSpaceA,newFiniteSpaceB);   
        return twoSphereFiniteSpace;

    }
    
    
    // WALLET OBJECT
    public static FiniteSpace wallet(){
        FiniteSpace<Integer> wallet  = new FiniteSpace<Integer>();
        Set walletPointSet = new TreeSet<Integer>();
        // The eleven points form three layers: 1 to 4 relate to 5 to 8, and 5 to 8 relate to 9 to
        // 11.
        walletPointSet.addAll(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11));
        BinaryRelation  walletRelation = new BinaryRelation<ComparablePair<Integer,Integer>>();
        // Each of points 1 to 8 has exactly two outgoing pairs, 16 in all, and 9, 10 and 11 have
        // none. For example, 2 goes to 5 and 7, and 7 goes to 10 and 11.
        walletRelation.add(new ComparablePair(1, 5));
        walletRelation.add(new ComparablePair(1, 6));
        walletRelation.add(new ComparablePair(2, 5));
        walletRelation.add(new ComparablePair(2, 7));
        walletRelation.add(new ComparablePair(3, 6));
        walletRelation.add(new ComparablePair(3, 8));
        walletRelation.add(new ComparablePair(4, 7));
        walletRelation.add(new ComparablePair(4, 8));
        walletRelation.add(new ComparablePair(5, 9));
        walletRelation.add(new ComparablePair(5, 10));
        walletRelation.add(new ComparablePair(6, 9));
        walletRelation.add(new ComparablePair(6, 10));
        walletRelation.add(new ComparablePair(7, 10));
        walletRelation.add(new ComparablePair(7, 11));
        walletRelation.add(new ComparablePair(8, 10));
        walletRelation.add(new ComparablePair(8, 11));
        wallet = new FiniteSpace(walletPointSet, walletRelation);
        return wallet;
    }
    
    
    // SOMESPACE OBJECT
    public static FiniteSpace someSpace(){
        FiniteSpace<Integer> someSpace  = new FiniteSpace<Integer>();
        Set someSpacePointSet = new TreeSet<Integer>();
        someSpacePointSet.addAll(Arrays.asList(1, 2, 3, 4, 5));
        BinaryRelation  someSpaceRelation = new BinaryRelation<ComparablePair<Integer,Integer>>();
        // The pairs 1 to 2, 2 to 3 and 3 back to 1 close a loop, and 3 also leads on through 4 to
        // 5, so 5 has no outgoing pair.
        someSpaceRelation.add(new ComparablePair(1, 2));
        someSpaceRelation.add(new ComparablePair(2, 3));
        someSpaceRelation.add(new ComparablePair(3, 1));
        someSpaceRelation.add(new ComparablePair(3, 4));
        someSpaceRelation.add(new ComparablePair(4, 5));
        someSpace = new FiniteSpace(someSpacePointSet, someSpaceRelation);
        return someSpace;
    }
    
    // MY SPACE OBJECT
    
    public static FiniteSpace mySpace(){
        FiniteSpace<String> mySpace1  = new FiniteSpace<String>();
        Set mySpace1PointSet = new TreeSet<String>();
        BinaryRelation  mySpace1Relation = new BinaryRelation<ComparablePair<String,String>>();
        
        Set zeros = new TreeSet<String>();
        Set ones = new TreeSet<String>();
        Set twos = new TreeSet<String>();
        
        // Points are grouped by string length into three sets before merging. The merged TreeSet
        // orders them as strings, not by group.
        zeros.addAll(Arrays.asList("0","1","2","3"));
        ones.addAll(Arrays.asList("01","02","12","13","23"));
        twos.add("123");
        
        mySpace1PointSet.addAll(zeros);
        mySpace1PointSet.addAll(ones);
        mySpace1PointSet.addAll(twos);
        
        // Each pair goes from a string to one made by dropping one of its characters: "123" goes
        // to "12", "13" and "23", and each two-character string goes to its two digits, for
        // example "13" to "1" and "3". "123" has no pair to "01" or "02".
        mySpace1Relation.add(new ComparablePair("123","12"));
        mySpace1Relation.add(new ComparablePair("123","13"));
        mySpace1Relation.add(new ComparablePair("123","23"));
    
        mySpace1Relation.add(new ComparablePair("12","1"));
        mySpace1Relation.add(new ComparablePair("12","2"));
        
        mySpace1Relation.add(new ComparablePair("13","1"));
        mySpace1Relation.add(new ComparablePair("13","3"));
        
        mySpace1Relation.add(new ComparablePair("23","2"));
        mySpace1Relation.add(new ComparablePair("23","3"));
        
        mySpace1Relation.add(new ComparablePair("01","0"));
        mySpace1Relation.add(new ComparablePair("01","1"));
        
        mySpace1Relation.add(new ComparablePair("02","0"));
        mySpace1Relation.add(new ComparablePair("02","2"));
        
        mySpace1 = new FiniteSpace(mySpace1PointSet,mySpace1Relation);
        return mySpace1;

    }
    
    /**
     * Builds a space on the points 0 to size minus one, with a random relation.
     */
    public static FiniteSpace randomSpace(int size){
        // The generator is unseeded, so two calls with the same size usually give different
        // relations.
        Random rand = new Random();
        Set randomSpacePointSet = new TreeSet<Integer>();
        BinaryRelation  randomSpaceRelation = new BinaryRelation<ComparablePair<Integer,Integer>>();
        for(int i=0;i<size;i++){
            randomSpacePointSet.add(i);
        }
        // Every ordered pair, including j with itself, is added with probability one half; a size
        // of zero or less gives an empty space.
        for(int j=0;j<size;j++){
            for(int k=0;k<size;k++){
                if((rand.nextInt(2))==1){
                    randomSpaceRelation.add(new ComparablePair(j,k));
                }
            }
        }
        FiniteSpace<Integer> randomSpace = new FiniteSpace(randomSpacePointSet, randomSpaceRelation);
        return randomSpace;
    }
    
    public static FiniteSpace yas(){
        FiniteSpace<String> yasSpace = new FiniteSpace<String>();
        // The fourteen points are six digit strings, six lower-case letters and the two upper-case
        // letters "A" and "B".
        Set yasSpacePointSet = new TreeSet<String>();
        Set simplePoint = new TreeSet<String>();
        simplePoint.addAll(Arrays.asList("1", "2", "3", "4","5","6"));
        Set letters = new TreeSet<String>();
        letters.addAll(Arrays.asList("a", "b", "c", "d","e","f"));
        Set complexPoint = new TreeSet<String>();
        complexPoint.addAll(Arrays.asList("A", "B"));
        yasSpacePointSet.addAll(simplePoint);
        yasSpacePointSet.addAll(letters);
        yasSpacePointSet.addAll(complexPoint);
        BinaryRelation  yasSpaceRelation = new BinaryRelation<ComparablePair<String,String>>();
        
        // "A" relates to all six letters, while "B" relates only to "d", "e" and "f".
        yasSpaceRelation.add(new ComparablePair("A", "a"));
        yasSpaceRelation.add(new ComparablePair("A", "b"));
        yasSpaceRelation.add(new ComparablePair("A", "c"));
        yasSpaceRelation.add(new ComparablePair("A", "d"));
        yasSpaceRelation.add(new ComparablePair("A", "e"));
        yasSpaceRelation.add(new ComparablePair("A", "f"));
        
        
        yasSpaceRelation.add(new ComparablePair("B", "d"));
        yasSpaceRelation.add(new ComparablePair("B", "e"));
        yasSpaceRelation.add(new ComparablePair("B", "f"));
        
        // Each letter relates to two digits. "a", "b" and "c" cover each two-element choice from
        // 1, 2 and 3 once, and "d", "e" and "f" do the same for 4, 5 and 6.
        yasSpaceRelation.add(new ComparablePair("a", "1"));
        yasSpaceRelation.add(new ComparablePair("a", "2"));
        
        yasSpaceRelation.add(new ComparablePair("b", "2"));
        yasSpaceRelation.add(new ComparablePair("b", "3"));
        
        yasSpaceRelation.add(new ComparablePair("c", "1"));
        yasSpaceRelation.add(new ComparablePair("c", "3"));
        
        yasSpaceRelation.add(new ComparablePair("d", "4"));
        yasSpaceRelation.add(new ComparablePair("d", "5"));
        
        yasSpaceRelation.add(new ComparablePair("e", "5"));
        yasSpaceRelation.add(new ComparablePair("e", "6"));
        
        yasSpaceRelation.add(new ComparablePair("f", "4"));
        yasSpaceRelation.add(new ComparablePair("f", "6"));
        
        yasSpace = new FiniteSpace(yasSpacePointSet, yasSpaceRelation);
        return yasSpace;
    }
    
}
