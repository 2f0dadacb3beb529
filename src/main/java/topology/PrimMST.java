/*
 * The constructor builds a spanning forest of a space's relation, ignoring direction while
 * growing, and records each connected piece's points. From the smallest unvisited point, it
 * repeatedly takes the first visited point with an unvisited neighbour, preferring predecessors,
 * adds that neighbour and records the joining pair in its own direction. When no visited point has
 * one, the visited set becomes a component and growth restarts from the smallest remaining point.
 */
package topology;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class PrimMST<E extends Comparable<E>>{
		//input is FiniteSpace <E>
		
	private TreeSet<E> spacePointSet = new TreeSet<E>();
	/**
	 * Shares the space's relation object, so getComponentList sees later edits to it.
	 */
	private BinaryRelation<E> relation = new BinaryRelation<E>();
	private BinaryRelation<E> mstRelation = new BinaryRelation<E>();
	private List<TreeSet<E>> ComponentList = new ArrayList<TreeSet<E>>();
	
	
	public PrimMST() {}
	
	public PrimMST(FiniteSpace<E> space) {
		spacePointSet = new TreeSet<E>(space.getPointSet());
		TreeSet<E> fullpointSet = new TreeSet<E>(space.getPointSet());
		relation = space.getRelation();
		TreeSet<E> pointSet =new TreeSet<E>();
		boolean done;
		if(!fullpointSet.isEmpty()) {
			pointSet.add(fullpointSet.first());
			done = true;
			while(!pointSet.equals(fullpointSet)) {
				// Iterates a copy because pointSet grows; each addition breaks out, so the scan
				// restarts from the smallest visited point.
				for (E i : new TreeSet<E>(pointSet)) {
					TreeSet<E> set = new TreeSet<E>(relation.inLink(i));
					set.removeAll(pointSet);
					TreeSet<E> outSet = new TreeSet<E>(relation.outLink(i));
					outSet.removeAll(pointSet);
					if(!set.isEmpty()) {
						E r = set.first();
						pointSet.add(r);
						done = false;
						Pair<E,E> pair = new ComparablePair<E,E>(r,i);
						mstRelation.add(pair);
						break;
					}
					else if(!outSet.isEmpty()) {
						E r = outSet.first();
						pointSet.add(r);
						done = false;
						Pair<E,E> pair = new ComparablePair<E,E>(i,r);
						mstRelation.add(pair);
						break;
					}
					else done = true;
				}
				if(done) {
					TreeSet<E> set = new TreeSet<E> (pointSet);
					ComponentList.add(set);
					fullpointSet.removeAll(pointSet);
					pointSet.removeAll(pointSet);
					if(!fullpointSet.isEmpty())
					pointSet.add(fullpointSet.first());
				}
			}
			// The loop exits once the visited set equals the remaining points, so the last
			// component is added here; b->a and c->d give [{a,b},{c,d}].
			ComponentList.add(pointSet);	
		}
	}
	
	public BinaryRelation<E> getMstRelation(){
		return mstRelation;
	}
	
	public FiniteSpace<E> getMst(){
		return new FiniteSpace<E>(spacePointSet,mstRelation);
	}
	
	public List<TreeSet<E>> getComponentSetList(){
		return ComponentList;
	}
	
	public List<FiniteSpace<E>> getComponentList(){
		List<FiniteSpace<E>> list = new ArrayList<FiniteSpace<E>>();
		for(int i = 0; i<ComponentList.size();i++) {
			list.add(new FiniteSpace<E>(ComponentList.get(i),relation));
		}
		return list;
	}
	
	public List<FiniteSpace<E>> spanningTreeList(){
		List<FiniteSpace<E>> list = new ArrayList<FiniteSpace<E>>();
		for(int i = 0; i<ComponentList.size();i++) {
			list.add(new FiniteSpace<E>(ComponentList.get(i),mstRelation));
		}
		return list;
	}
	
	public int componentNumber() {
		return ComponentList.size();
	}
	
}
